-- Tables of the Alerts service. Column order follows the positional inserts and select * reads
-- of AlertsPersist and AlertHistPersist. Safe to run at every start.
create table if not exists alert_names (
	alert_name varchar2(255) primary key,
	pattern varchar2(4000)
);

create table if not exists alerts (
	identifier varchar2(255) primary key,
	alert_name varchar2(255),
	thresh_count number(10),
	thresh_secs number(10),
	freq_count number(10),
	freq_secs number(10),
	type varchar2(16)
);

create table if not exists alert_actions (
	identifier varchar2(255),
	action_type number(10),
	detail varchar2(4000)
);

create table if not exists alerts_hist (
	hist_key number(19) primary key,
	time_key timestamp,
	identifier varchar2(255),
	alert_name varchar2(255),
	alert_type varchar2(4000),
	msg varchar2(4000)
);

create table if not exists alert_actions_hist (
	hist_key number(19),
	action_type number(10),
	detail varchar2(4000)
);

create sequence if not exists alerts_hist_id;

#!/usr/bin/env bash
# Starts the Alerts service on this machine: builds if needed, starts the naming service on
# loopback, then runs AlertServer. Ports: NS_PORT (naming service), OA_PORT (the Alerts object).
set -e
cd "$(dirname "$0")"
NS_PORT=${NS_PORT:-2809}
OA_PORT=${OA_PORT:-2810}
RCV_BUFFER=${RCV_BUFFER:-65536}
SETTINGS=${SETTINGS:-stubs/settings.properties}

[ -d target/lib ] && [ -d target/classes ] || mvn -B -q package -DskipTests
CP="target/classes:target/lib/*"
# EmailActionManager reads its template from this fixed path.
install -D -m 644 conf/AlertEmail.template /usr/local/n2bb/alerts/conf/AlertEmail.template

java -cp "$CP" -DOAIAddr=127.0.0.1 -DOAPort="$NS_PORT" org.jacorb.naming.NameServer &
NS_PID=$!
trap 'kill $NS_PID 2>/dev/null' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/"$NS_PORT") 2>/dev/null; do sleep 0.5; done

java -cp "$CP" -Dsettings.file="$SETTINGS" -Dh2.oldStyleOuterJoin=true -Dh2.bindAddress=127.0.0.1 \
	com.evtario.AlertsModule.AlertServer "$RCV_BUFFER" \
	"corbaloc::localhost:$NS_PORT/NameService" 127.0.0.1 "$OA_PORT"

package com.evtario.AlertsModule.consumers;

/*synthetic*/ class UDPConsumerBase$1
{
}

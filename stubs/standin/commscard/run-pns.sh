#!/bin/bash
# Start of the Pressnet server (PNS) beside the comms-card stand-in (a device stand-in): socat makes
# a pseudo-terminal pair, the stand-in plays the comms card and its card network on one end, and PNS
# opens the other end through gnu.io with the example settings. Build first (mvn -B compile);
# the server's files go to run/. Ctrl-C stops all three.
cd "$(dirname "$0")/../../.."
CP="$PWD/target/classes:$(cat target/classpath.txt)"
PROPS="$PWD/src/main/resources/au/com/lorvozo/pressnet/pns/pns.properties"
mkdir -p run && cd run || exit 1
socat pty,raw,echo=0,link=/tmp/pressnet-ttyA pty,raw,echo=0,link=/tmp/pressnet-ttyB &
SOCAT=$!
trap 'kill $STANDIN $SOCAT 2>/dev/null' EXIT
sleep 1
java -cp "$CP" standin.commscard.CommsCardStandIn /tmp/pressnet-ttyB "$PROPS" > commscard-standin.log 2>&1 &
STANDIN=$!
until grep -q 'stand-in ready' commscard-standin.log; do
	kill -0 $STANDIN 2>/dev/null || { cat commscard-standin.log; exit 1; }
	sleep 1
done
java -Dgnu.io.rxtx.SerialPorts=/tmp/pressnet-ttyA -Djava.library.path="$PWD/../target" -cp "$CP" \
	au.com.lorvozo.pressnet.pns.PNS "$PROPS"

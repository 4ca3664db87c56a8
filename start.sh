#!/usr/bin/env bash
# Starts the game under Robolectric (see README): builds what is needed, then runs start.Start with the
# SDK calls of the file given as the first argument, or of stdin when there is none.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q test-compile
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx3g \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" start.Start "$@"

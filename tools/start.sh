#!/usr/bin/env bash
# Starts the program on this machine: Robolectric (the host here; its test runner starts the server stand-in)
# creates USparkProApplication and launches the manifest's launcher activity; the texts
# on the screen are printed and a PNG of it is written to build/start.png.
set -euo pipefail
cd "$(dirname "$0")/.."
source tools/server.sh
bash tools/prepare.sh
mvn -B test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false | grep -v '^\[\(INFO\|WARNING\)\]'

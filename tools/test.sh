#!/usr/bin/env bash
# Builds and runs all tests: the server stand-in's packages (stubs/server), the prepare
# step, then Maven (Robolectric). Extra arguments go to Maven, e.g. -Dtest=StartTest.
set -euo pipefail
cd "$(dirname "$0")/.."
source tools/server.sh
bash tools/prepare.sh
mvn -B test "$@" | grep -v '^\[WARNING\]'

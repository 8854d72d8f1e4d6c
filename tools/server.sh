# Sourced: installs the server stand-in's packages (stubs/server) and sets its port. The test runner
# (src/test/.../AppTestRunner.kt) starts it on 127.0.0.1:$STUB_SERVER_PORT, anew for each test;
# the api-url stand-in reads the same setting.
mkdir -p build
export STUB_SERVER_PORT=${STUB_SERVER_PORT:-8089}
[ -d stubs/server/node_modules ] || (cd stubs/server && npm ci --no-audit --no-fund --silent)

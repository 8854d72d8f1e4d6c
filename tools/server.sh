# Sourced: starts the server stand-in (stubs/server) on 127.0.0.1:$STUB_SERVER_PORT for as long as
# the calling script runs. The api-url stand-in reads the same setting.
mkdir -p build
export STUB_SERVER_PORT=${STUB_SERVER_PORT:-8089}
[ -d stubs/server/node_modules ] || (cd stubs/server && npm ci --no-audit --no-fund --silent)
node stubs/server/server.js > build/server.log 2>&1 &
server_pid=$!
trap 'kill $server_pid 2>/dev/null || true' EXIT
for _ in $(seq 50); do
  (exec 3<>/dev/tcp/127.0.0.1/$STUB_SERVER_PORT) 2>/dev/null && break
  sleep 0.2
done

#!/bin/bash
# Starts the local stand-ins of the servers and devices the app talks to (each on this machine
# only): PostgreSQL, parse-server with the cloud code on http://localhost:1337/parse, mosquitto
# (TLS on localhost:8883, plain on 127.0.0.1:1883) and the device stand-in (MQTT, and provisioning
# on 127.0.0.1:9998); then loads the seed data. Installs what is missing first. Running it again
# while everything runs changes nothing. Logs: stubs/server/parse.log, stubs/server/device.log,
# stubs/mqtt/mosquitto.log. Stop with stubs/stop-servers.sh.
set -e
stubs=$(cd "$(dirname "$0")" && pwd)

# Waits up to 60 s for a command to succeed.
wait_for() {
  local what=$1; shift
  for _ in $(seq 120); do
    if "$@" >/dev/null 2>&1; then return 0; fi
    sleep 0.5
  done
  echo "$what did not come up" >&2
  exit 1
}

port_open() {
  (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null
}

# A process is running if its pid file names a live process (an exited one not yet reaped is not).
running() {
  [ -f "$1" ] && grep -qs '^State:\s*[^Z]' "/proc/$(cat "$1")/status"
}

# Starts a program in the background in a folder, with its output in a log and its pid in a file.
start() {
  local dir=$1 name=$2; shift 2
  if running "$dir/$name.pid"; then return 0; fi
  (cd "$dir" || exit 1; nohup "$@" >>"$name.log" 2>&1 </dev/null & echo $! >"$name.pid")
}

missing=""
ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1 || missing="$missing postgresql"
[ -x /usr/sbin/mosquitto ] || missing="$missing mosquitto"
if [ -n "$missing" ]; then
  apt-get install -y $missing || (apt-get update && apt-get install -y $missing)
fi
export PATH="$PATH:/usr/sbin"

if [ ! "$stubs/server/node_modules/.package-lock.json" -nt "$stubs/server/package-lock.json" ]; then
  (cd "$stubs/server" && npm ci --no-audit --no-fund)
fi

read -r pg_version pg_cluster pg_status < <(pg_lsclusters -h | awk '{print $1, $2, $4}' | head -1) || true
if [ -z "$pg_version" ]; then
  pg_version=$(ls /usr/lib/postgresql | sort -n | tail -1)
  pg_cluster=main
  pg_createcluster "$pg_version" "$pg_cluster"
  pg_status=down
fi
if [ "$pg_status" != online ]; then
  pg_ctlcluster "$pg_version" "$pg_cluster" start
  touch "$stubs/server/postgresql.started"
fi
wait_for PostgreSQL pg_isready -q -h localhost -p 5432
if [ "$(runuser -u postgres -- psql -tAc "SELECT 1 FROM pg_roles WHERE rolname = 'mux'")" != 1 ]; then
  runuser -u postgres -- psql -qc "CREATE ROLE mux LOGIN PASSWORD 'mux'"
fi
if [ "$(runuser -u postgres -- psql -tAc "SELECT 1 FROM pg_database WHERE datname = 'mux'")" != 1 ]; then
  runuser -u postgres -- createdb -O mux mux
fi

start "$stubs/mqtt" mosquitto mosquitto -c mosquitto.conf
wait_for mosquitto port_open 8883
wait_for mosquitto port_open 1883

start "$stubs/server" parse node server.js
wait_for parse-server node -e "fetch('http://localhost:1337/parse/health').then(r => process.exit(r.ok ? 0 : 1), () => process.exit(1))"

start "$stubs/server" device node device.js
wait_for "the device stand-in" port_open 9998

(cd "$stubs/server" && node seed.js)

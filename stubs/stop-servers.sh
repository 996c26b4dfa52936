#!/bin/bash
# Stops what stubs/start-servers.sh started: the device stand-in, parse-server, mosquitto, and
# PostgreSQL if that script was the one to start it. The database and its rows stay.
stubs=$(cd "$(dirname "$0")" && pwd)

for pidfile in "$stubs/server/device.pid" "$stubs/server/parse.pid" "$stubs/mqtt/mosquitto.pid"; do
  [ -f "$pidfile" ] || continue
  pid=$(cat "$pidfile")
  if kill "$pid" 2>/dev/null; then
    for _ in $(seq 50); do grep -qs '^State:\s*[^Z]' "/proc/$pid/status" || break; sleep 0.2; done
  fi
  rm -f "$pidfile"
done

if [ -f "$stubs/server/postgresql.started" ]; then
  read -r pg_version pg_cluster < <(pg_lsclusters -h | awk '{print $1, $2}' | head -1)
  pg_ctlcluster "$pg_version" "$pg_cluster" stop
  rm -f "$stubs/server/postgresql.started"
fi

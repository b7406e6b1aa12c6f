#!/usr/bin/env bash
# Starts a throw-away PostgreSQL cluster on localhost for the tests and the example, and creates
# its database. Installs Debian's postgresql package when it is missing. Stops nothing else.
set -euo pipefail

PORT=${UMM_PG_PORT:-54329}
DATA=${UMM_PG_DATA:-/tmp/umm-pg}
DB=umm

if [ -z "$(ls /usr/lib/postgresql/*/bin/initdb 2>/dev/null)" ]; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi
BIN=$(dirname "$(ls /usr/lib/postgresql/*/bin/initdb | sort -V | tail -n 1)")

# The server refuses to run as root.
as_pg() {
  if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi
}

if ! "$BIN/pg_isready" -q -h localhost -p "$PORT"; then
  rm -rf "$DATA"
  mkdir -p "$DATA"
  if [ "$(id -u)" = 0 ]; then chown postgres "$DATA"; fi
  as_pg "$BIN/initdb" -D "$DATA" -U postgres -A trust >/dev/null
  as_pg "$BIN/pg_ctl" -D "$DATA" -l "$DATA/server.log" -w \
    -o "-p $PORT -c listen_addresses=localhost -k /tmp" start >/dev/null
fi

if ! "$BIN/psql" -h localhost -p "$PORT" -U postgres -tAc "select 1 from pg_database where datname='$DB'" | grep -q 1; then
  "$BIN/psql" -q -h localhost -p "$PORT" -U postgres -c "create database $DB"
fi
echo "PostgreSQL is up: jdbc:postgresql://localhost:$PORT/$DB?user=postgres"

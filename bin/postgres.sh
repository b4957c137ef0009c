#!/usr/bin/env bash
# Starts PostgreSQL 15 on 127.0.0.1 unless it already answers there, and exports the settings
# that the tests and the platform's start read. Sourced by bin/test and bin/start.
PG_PORT="${PG_PORT:-55432}"
PG_BIN="${PG_BIN:-/usr/lib/postgresql/15/bin}"
PG_DATA="${PG_DATA:-/tmp/drarara-pgdata-$PG_PORT}"
if ! "$PG_BIN/pg_isready" -q -h 127.0.0.1 -p "$PG_PORT" 2>/dev/null; then
  if [ ! -f "$PG_DATA/PG_VERSION" ]; then
    mkdir -p "$PG_DATA" && chown postgres "$PG_DATA"
    su postgres -c "$PG_BIN/initdb -D '$PG_DATA' -A trust -U postgres" >/dev/null
  fi
  su postgres -c "$PG_BIN/pg_ctl -D '$PG_DATA' -l '$PG_DATA/server.log' -w \
    -o \"-c listen_addresses=127.0.0.1 -p $PG_PORT -k /tmp\" start" >/dev/null
fi
export DRARARA_TEST_DB_URL="${DRARARA_TEST_DB_URL:-jdbc:postgresql://127.0.0.1:$PG_PORT/postgres}"
export DRARARA_TEST_DB_USER="${DRARARA_TEST_DB_USER:-postgres}"
export DRARARA_TEST_DB_PASSWORD="${DRARARA_TEST_DB_PASSWORD:-postgres}"

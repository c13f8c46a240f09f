#!/usr/bin/env bash
# Installs (Debian packages) and starts the servers the program and its tests use on this
# machine: redis-server and rabbitmq-server.
set -euo pipefail
export DEBIAN_FRONTEND=noninteractive
need=""
command -v redis-server >/dev/null || need="$need redis-server"
command -v rabbitmq-server >/dev/null || need="$need rabbitmq-server"
if [ -n "$need" ]; then
	apt-get update -qq
	apt-get install -y -qq $need >/dev/null
fi
redis-cli ping >/dev/null 2>&1 || redis-server --daemonize yes --bind 127.0.0.1 --save '' >/dev/null
if ! rabbitmqctl -q status >/dev/null 2>&1; then
	rabbitmq-server -detached >/dev/null 2>&1 || true
	for _ in $(seq 1 60); do
		rabbitmqctl -q await_startup >/dev/null 2>&1 && break
		sleep 2
	done
fi
redis-cli ping >/dev/null && rabbitmqctl -q status >/dev/null && echo "redis-server and rabbitmq-server running"

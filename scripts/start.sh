#!/usr/bin/env bash
# Starts the program with what it needs on this machine: redis-server and rabbitmq-server, the
# stand-ins of stubs/ (legacy sales server on 8081, other services on 8082) and the program on
# 8080 with the profiles in PROFILES (default: standin). Ctrl-C stops them all.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/services.sh
mvn -B -q package -DskipTests
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
CP="target/classes:$(cat target/classpath.txt)"
java -cp "$CP" br.com.lanbemex.stubs.VentaServidorStandIn 8081 &
java -cp "$CP" br.com.lanbemex.stubs.ServicosStandIn 8082 &
trap 'kill $(jobs -p) 2>/dev/null' EXIT
java -jar target/api-lanbemex-1.0.0.jar --spring.profiles.active="${PROFILES:-standin}"

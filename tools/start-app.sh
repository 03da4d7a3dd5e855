#!/usr/bin/env bash
# Starts the app as its host would: the backend's replacement (stubs/server) as its own process on
# 127.0.0.1, then Robolectric launching the manifest's launcher activity (the Application included)
# against it. Prints what the screen shows; the screenshot goes to target/start-screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${PORT:-8765}

mvn -B -q -DskipTests test-compile
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt
java -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" \
  org.rennerix.marathoner.stubs.server.BackendServerKt "$port" &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 1 50); do (echo > "/dev/tcp/127.0.0.1/$port") 2>/dev/null && break; sleep 0.2; done

mvn -B -q surefire:test -Dtest=AppStart -Dsurefire.redirect=false \
  -Dmarathoner.base_url="http://127.0.0.1:$port/api/"

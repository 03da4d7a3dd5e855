#!/usr/bin/env bash
# Developer aid: compiles, adds every source file with an error to excluded-sources.txt, and repeats
# until the build compiles. Run it after a change to see which files still fail.
set -u
cd "$(dirname "$0")/.." && mkdir -p target
for i in $(seq 1 30); do
  rm -rf target/classes/org/rennerix  # no class left over from an earlier round may pass for a compiled one
  if mvn -o -q compile > target/exclude-failing.log 2>&1; then echo "compiles (round $i)"; exit 0; fi
  bad=$(grep -oE "app-src/[^: ]+\.(kt|java)" target/exclude-failing.log | sed 's|app-src/||' | sort -u)
  if [ -z "$bad" ]; then tail -30 target/exclude-failing.log; exit 1; fi
  echo "round $i: leaving out $(echo "$bad" | wc -l) files"
  echo "$bad" >> excluded-sources.txt
done

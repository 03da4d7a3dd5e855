#!/usr/bin/env python3
"""git merge driver for excluded-sources.txt: a file stays left out only where both sides still leave it out.

Set up once in a checkout: git config merge.excluded.driver "python3 tools/merge-excluded.py %O %A %B"
"""
import sys

_, ours, theirs = sys.argv[1:4]
their_lines = set(open(theirs, encoding="utf-8").read().splitlines())
kept = [line for line in open(ours, encoding="utf-8").read().splitlines()
        if line.startswith("#") or not line.strip() or line in their_lines]
with open(ours, "w", encoding="utf-8") as f:
    f.write("\n".join(kept) + "\n")

#!/usr/bin/env python3
"""git merge driver for excluded-sources.txt: a line that either side removed is gone, a line that
either side added is kept.

Set up once in a checkout: git config merge.excluded.driver "python3 tools/merge-excluded.py %O %A %B"
"""
import sys

base, ours, theirs = (open(p, encoding="utf-8").read().splitlines() for p in sys.argv[1:4])
base_set, ours_set, theirs_set = set(base), set(ours), set(theirs)
kept = [line for line in ours if line not in base_set or line in theirs_set]
kept += [line for line in theirs if line not in base_set and line not in ours_set]
with open(sys.argv[2], "w", encoding="utf-8") as f:
    f.write("\n".join(kept) + "\n")

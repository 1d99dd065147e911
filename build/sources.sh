#!/bin/bash
# Run by Maven (antrun, generate-sources): copies src/main/java, less each path that
# build/excluded-sources.txt lists (one path and its reason a line), to target/main-src,
# which kotlinc and javac compile together with stubs/.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T
sed -n 's|^src/main/java/\([^[:space:]#]*\).*|\1|p' build/excluded-sources.txt > $T/excluded.paths
(cd src/main/java && find . -type f | sed 's|^\./||' | sort) | grep -vxF -f $T/excluded.paths > $T/included.paths || true
rm -rf $T/main-src && mkdir -p $T/main-src
tar -C src/main/java -cf - -T $T/included.paths | tar -C $T/main-src -xf -

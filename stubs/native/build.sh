#!/bin/bash
# Builds each native stand-in stubs/native/<name>.c into <out>/lib<name>.so (JNI headers from javac -h).
set -e
out=$1; inc=$out/include; jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$out"
for c in "$(dirname "$0")"/*.c; do
  [ -e "$c" ] || continue
  n=$(basename "$c" .c)
  if [ ! -e "$out/lib$n.so" ] || [ "$c" -nt "$out/lib$n.so" ] || [ -n "$(find "$inc" -newer "$out/lib$n.so" 2>/dev/null)" ]; then
    gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -I"$inc" -o "$out/lib$n.so" "$c"
  fi
done

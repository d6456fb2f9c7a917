#!/usr/bin/env bash
# Unpacks the AARs Maven copied into target/aars/<set>, puts their classes on the class path and,
# for the main set, makes R.java and the resource apk with Debian's aapt.
# usage: prepare.sh <target dir> <main|test> <class output dir>
set -euo pipefail
target=$1; set=$2; out=$3
x=$target/aars/x
mkdir -p "$x" "$out"
for aar in "$target/aars/$set"/*.aar; do
  n=$(basename "$aar" .aar)
  [ -d "$x/$n" ] || { mkdir -p "$x/$n.tmp" && unzip -qo "$aar" -d "$x/$n.tmp" && mv "$x/$n.tmp" "$x/$n"; }
done
if [ ! -f "$out/.aar-classes-$set" ]; then
  for aar in "$target/aars/$set"/*.aar; do
    n=$(basename "$aar" .aar)
    for j in "$x/$n/classes.jar" "$x/$n"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' || true
    done
  done
  touch "$out/.aar-classes-$set"
fi
[ "$set" = main ] || exit 0

# aapt 10 rejects some of the AARs' values: mend the unpacked copies once.
for n in $(ls "$x"); do
  if [ -d "$x/$n/res" ] && [ ! -f "$x/$n/.mended" ]; then python3 build/mend_res.py "$x/$n/res"; touch "$x/$n/.mended"; fi
done

gen=$target/generated-sources/aapt
rm -rf "$gen"; mkdir -p "$gen"
res=(-S src/main/res)
pkgs=()
for aar in "$target/aars/main"/*.aar; do
  n=$(basename "$aar" .aar)
  grep -qxF "$n" build/aapt-skipped.txt 2>/dev/null && continue
  [ -d "$x/$n/res" ] && [ -n "$(ls -A "$x/$n/res")" ] && res+=(-S "$x/$n/res")
  p=$(grep -o 'package="[^"]*"' "$x/$n/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  case "$p" in ""|*.anchor) ;; *) pkgs+=("$p") ;; esac
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.alveno.portal | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  --extra-packages "$extra" -J "$gen" -F "$target/portal.ap_"

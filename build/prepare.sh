#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that Maven copied to target/deps, puts their
# classes in target/classes, links the app's and the libraries' resources with aapt2 against
# Debian's framework-res.apk (target/res.ap_, R classes in target/generated-sources/r), and copies
# src/main/java less the files named in the arguments (the pom's build.excluded) to target/src.
# The first argument is the build folder (target).
set -euo pipefail
T=$1; shift
FW=/usr/share/android-framework-res/framework-res.apk
[ -f "$FW" ] || FW=$(dpkg -L android-framework-res | grep 'framework-res.apk$')
mkdir -p $T/aar $T/flat $T/classes $T/generated-sources/r

# 1. AARs in class-path order (dependents first)
tr ':' '\n' < $T/cp.txt | grep '\.aar$' | xargs -n1 basename | sed 's/\.aar$//' > $T/order.txt
: > $T/resorder.txt; : > $T/pkgs.txt
while read -r n; do
  d=$T/aar/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$T/deps/$n.aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qqo "$j" -d "$T/classes"; fi
    done
  fi
  if [ -n "$(find "$d/res" -type f 2>/dev/null | head -1)" ]; then
    echo "$n" >> $T/resorder.txt
    [ -f "$T/flat/$n.zip" ] || aapt2 compile --dir "$d/res" -o "$T/flat/$n.zip"
  fi
  if [ -n "$(find "$d/res" -type f 2>/dev/null | head -1)" ] || [ -s "$d/R.txt" ]; then
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> $T/pkgs.txt
  fi
done < $T/order.txt

# 2. resources: libraries as overlays, dependencies first, the app last
OVL=(); for n in $(tac $T/resorder.txt); do OVL+=(-R "$T/flat/$n.zip"); done
rm -rf $T/flat/app.zip $T/generated-sources/r/*
aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -o $T/res.ap_ -I "$FW" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${OVL[@]}" -R $T/flat/app.zip -A src/main/assets \
  --extra-packages "$(sort -u $T/pkgs.txt | paste -sd:)" \
  --java $T/generated-sources/r --output-text-symbols $T/R.txt

# 3. sources less the excluded files
rm -rf $T/src; cp -r src/main/java $T/src
for f in "$@"; do for p in $f; do rm -rf "$T/src/$p"; done; done

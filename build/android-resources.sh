#!/usr/bin/env bash
# Android build step that Maven lacks: unpacks each AAR dependency (classes into the class path),
# then has Debian's aapt make the R classes and the resources APK that Robolectric reads.
# Usage: android-resources.sh <build directory>   (run by the pom at generate-sources)
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
out=$1
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # <aar> <dir> <classes dir>
  mkdir -p "$2"
  unzip -qo "$1" -d "$2"
  for jar in "$2"/classes.jar "$2"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$3"
  done
  return 0
}

mkdir -p "$out/classes" "$out/test-classes" "$out/generated-sources/r"
res=(-S "$base/src/main/res")
packages="com.gartelin.lib_basic:com.zt.lib_basic:app.purepoint.com.gdtxuanyinad"
for aar in "$out"/aars/main/*.aar; do
  dir="$out/aar/$(basename "$aar" .aar)"
  unpack "$aar" "$dir" "$out/classes"
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
for aar in "$out"/aars/test/*.aar; do
  [ -f "$out/aars/main/$(basename "$aar")" ] && continue
  unpack "$aar" "$out/aar/$(basename "$aar" .aar)" "$out/test-classes"
done

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${res[@]}" \
  -A "$out/assets" -J "$out/generated-sources/r" \
  --extra-packages "$packages" -F "$out/weather.apk"

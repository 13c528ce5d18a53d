#!/usr/bin/env bash
# Build step run by Maven at generate-sources (see pom.xml):
#  1. copies the sources that are in the build (src/main/java less build/left-out.txt, and stubs/) to
#     target/src, the compilers' only source root, so neither compiler sees a left-out file; the
#     backend replacement (stubs/backend/) goes to target/test-src, a test source root;
#  2. unpacks the AARs that Maven copied and puts their classes on the class path (target/classes, target/test-classes);
#  3. runs aapt over src/main/res and the AARs' res/: R classes for the app, for each package in
#     build/r-packages.txt and for each AAR, and the resource package that Robolectric loads.
set -euo pipefail
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
TARGET="${1:-$ROOT/target}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

python3 "$ROOT/build/sources.py" "$ROOT" "$TARGET/src" "$TARGET/test-src"

mkdir -p "$TARGET/classes" "$TARGET/test-classes"
unpack_classes() {  # $1: folder of AARs, $2: class output; each AAR is unpacked beside it
  [ -d "$1-files" ] || return 0
  for file in "$1-files"/*.aar; do
    dir="$1/$(basename "$file" .aar)"
    [ -d "$dir" ] && continue
    mkdir -p "$dir" && unzip -qo "$file" -d "$dir"
    # aapt 1 knows ids only as <item type="id">, not aapt 2's <id> tag; the API 29 framework has no lStar
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>##g' -e 's#android:lStar="[^"]*"##g' {} +
  done
  for aar in "$1"/*/; do
    stamp="$aar/.unpacked"
    [ -f "$stamp" ] && continue
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    touch "$stamp"
  done
}
unpack_classes "$TARGET/aar" "$TARGET/classes"
unpack_classes "$TARGET/aar-test" "$TARGET/test-classes"

RES_ARGS=(-S "$ROOT/src/main/res")
PACKAGES=()
for aar in "$TARGET"/aar/*/; do
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && RES_ARGS+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PACKAGES+=("$pkg")
done
while read -r pkg; do
  pkg="${pkg%%#*}"; pkg="${pkg// /}"
  [ -n "$pkg" ] && PACKAGES+=("$pkg")
done < "$ROOT/build/r-packages.txt"
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd: -)

rm -rf "$TARGET/generated-sources/r"
mkdir -p "$TARGET/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" -J "$TARGET/generated-sources/r" --extra-packages "$EXTRA" \
  -F "$TARGET/resources.ap_"
# androidx.core reads ColorStateListItem_android_lStar, which aapt 1 (no lStar in the API 29 framework)
# leaves out: put android:lStar (0x0101064c) back after android:alpha and shift the later indices
find "$TARGET/generated-sources/r" -name R.java -exec perl -0pi -e 's/(ColorStateListItem = \{\s*0x010101a5, 0x0101031f)/$1, 0x0101064c/ and s/(ColorStateListItem_(\w+) = )(\d+);/$1.($3 >= 2 ? $3 + 1 : $3).";".($2 eq "android_alpha" ? "\n        public static final int ColorStateListItem_android_lStar = 2;" : "")/ge' {} +

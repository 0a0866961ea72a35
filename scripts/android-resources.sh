#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AAR and apklib dependencies that
# maven-dependency-plugin copied, puts their classes on the class path, and runs Debian's aapt
# over the app's and the libraries' res/ to write R (for the app's package and each library's)
# and target/resources.ap_, which Robolectric reads through test_config.properties.
set -euo pipefail
target="$1"
app_pkg=cn.welravia.wisdom.ivr
extra=(cn.welravia.config cn.welravia.wisdom.city)
res_args=()
framework=/usr/share/android-framework-res/framework-res.apk

unpack_aars() { # dir of .aar files, class output dir
  local dir="$1" out="$2"
  mkdir -p "$out"
  for aar in "$dir"/*.aar; do
    [ -e "$aar" ] || continue
    local name; name=$(basename "$aar" .aar)
    local into="$target/unpacked/$name"
    if [ ! -d "$into" ]; then
      mkdir -p "$into"
      (cd "$into" && jar xf "$aar")
    fi
    if [ -f "$into/classes.jar" ]; then
      (cd "$out" && jar xf "$into/classes.jar" && rm -rf META-INF/MANIFEST.MF)
    fi
    # OpenCV's res declares an integer attr with enums, which this aapt refuses; no code reads it.
    if [ -d "$into/res" ] && [ -n "$(ls -A "$into/res")" ] && [[ "$name" != org.opencv.* ]]; then
      res_args+=(-S "$into/res")
      extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$into/AndroidManifest.xml" | head -1)")
    fi
  done
}

unpack_aars "$target/aars" "$target/classes"
unpack_aars "$target/test-aars" "$target/test-classes"

for apklib in "$target"/apklibs/*.apklib; do
  [ -e "$apklib" ] || continue
  into="$target/apklib"
  if [ ! -d "$into/src" ]; then
    mkdir -p "$into" && (cd "$into" && jar xf "$apklib")
  fi
  res_args+=(-S "$into/res")
  extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$into/AndroidManifest.xml" | head -1)")
done

gen="$target/generated-sources/r"
mkdir -p "$gen"
packages=$(printf '%s\n' "${extra[@]}" | grep -v "^$app_pkg\$" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$packages" \
  -F "$target/resources.ap_"

#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in
# target/aar, links the app's resources with the libraries' by Debian's aapt into
# target/resources.ap_, and writes R for the app and for each library package.
set -euo pipefail
cd "$(dirname "$0")"
t=target
gen=$t/generated-sources/r
rm -rf $t/aar/unpacked "$gen"
mkdir -p $t/classes $t/test-classes $t/aar/unpacked "$gen"
res=()
pkgs=()
for a in $t/aar/main/*.aar $t/aar/test/*.aar; do
  d=$t/aar/unpacked/$(basename "$a" .aar)
  [ -d "$d" ] && continue
  unzip -q -o "$a" -d "$d"
  out=$t/classes
  case "$a" in */test/*) out=$t/test-classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d $out
  done
  [ "$out" = $t/classes ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"/AndroidManifest.xml | head -1)")
  [ -d "$d"/res ] || continue
  # What aapt v1 can't read in newer AAR resources.
  find "$d"/res -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[^/>]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[^>]*format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  find "$d"/res -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$d"/res)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F $t/resources.ap_
# Each library package gets an R whose classes extend the app's, so both see one set of ids.
app=$gen/com/ixvoro/satya/R.java
kinds=$(sed -n 's/.*public static final class \([a-z_]*\) {.*/\1/p' $app)
sed -i 's/public static final class/public static class/' $app
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = com.ixvoro.satya ] && continue
  mkdir -p "$gen/${p//.//}"
  {
    echo "package $p;"
    echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends com.ixvoro.satya.R.$k {}"; done
    echo "}"
  } > "$gen/${p//.//}/R.java"
done

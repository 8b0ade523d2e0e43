#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources) right after maven-dependency-plugin has
# copied every AAR dependency into target/aars. Maven cannot use an AAR itself, so this script
#  1. unzips each AAR into target/aar/<name>/ and its classes.jar (+ libs/*.jar) into target/classes,
#     which is on the class path of kotlinc, javac and the tests;
#  2. compiles src/main/res plus every AAR's res/ with aapt against API 29's framework-res.apk into
#     target/app.ap_ (Robolectric reads it: src/test/resources/com/android/tools/test_config.properties)
#     and R.java for the app and for each library package whose code uses an R class
#     (androidx.appcompat.R, com.google.android.material.R, ...) into target/generated-sources/r.
set -eu
cd "$(dirname "$0")/.."
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK_RES" ] || ! command -v unzip >/dev/null; then
  echo "android-res.sh: installing aapt, android-framework-res and unzip with apt-get" >&2
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq --no-install-recommends aapt android-framework-res unzip
fi

T=${1:-target}
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r
res=(-S src/main/res)   # the first -S wins when two define the same resource
pkgs=()
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $T/classes; fi
  done
  if [ -d "$d/res" ]; then
    # aapt (v1) rejects three aapt2-isms of newer AARs: <id name="x"/> in values files; a format on
    # a framework attribute in a styleable (<attr format="float" name="android:alpha"/>); and
    # "@id/x" used before the "@+id/x" that creates it. Rewrite them into aapt-v1 form.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's#</id>#</item>#g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then   # the library's code refers to its own R class
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done

"$AAPT" package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $T/generated-sources/r -F $T/app.ap_

#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the classes of the AARs that maven-dependency-plugin copied
# into target/classes, and links their resources with the app's through Debian's aapt2 into
# target/app.apk with the assets (what Robolectric loads) and the R classes under target/generated-sources/r.
set -euo pipefail
t=target
rm -rf $t/aar $t/flat $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/flat $t/generated-sources/r
res=(); pkgs=()
for aar in $t/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$t/aar/$n
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  if [ -d "$d/res" ]; then
    aapt2 compile --dir "$d/res" -o $t/flat/$n.zip
    res+=(-R $t/flat/$n.zip)
  fi
done
aapt2 compile --dir src/main/res -o $t/flat/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${res[@]}" -R $t/flat/app.zip --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -A src/main/assets --java $t/generated-sources/r -o $t/app.apk

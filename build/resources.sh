#!/bin/bash
# Android resource step (run by Maven at generate-sources): unpacks the AARs that
# dependency:copy-dependencies put in target/aar/{main,test}, puts their classes on the
# class path, fixes what Debian's aapt (v1) rejects in their res and links all resources:
# R.java for the app and each library -> target/generated-sources/r, target/resources.ap_.
set -euo pipefail
R=target/res
rm -rf $R target/aar-x target/generated-sources/r
mkdir -p $R target/aar-x target/classes target/test-classes target/generated-sources/r target/generated-test-resources/com/android/tools
cp -r src/main/res $R/0-app
pkgs=()
for aar in target/aar/*/*.aar; do
  n=$(basename "$aar" .aar) x=target/aar-x/$n out=target/classes
  [[ $aar == */test/* ]] && out=target/test-classes
  unzip -qo "$aar" -d $x
  for j in $x/classes.jar $x/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  if [[ $out == target/classes && -s $x/R.txt ]]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml | head -1)")
    [ -d $x/res ] && mv $x/res $R/$n
  fi
done
rm -rf target/aar target/aar-x  # copied afresh by the next build, so no old version stays
# aapt v1 fixes (on copies only)
find $R -mindepth 2 -maxdepth 2 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
find $R -path '*/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
find $R -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
res=(); for d in $R/*; do res+=(-S $d); done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" -J target/generated-sources/r -F target/resources.ap_
cat > target/generated-test-resources/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=nav.hnf.mr.sehdini
P

#!/bin/bash
# Run by Maven (antrun, generate-sources) after maven-dependency-plugin has copied the AARs to
# target/aar-files and unpacked Android 14's framework resources to target/framework-res.
#  1. unpack each AAR to target/aars/<name>/; its classes.jar (+ libs/*.jar) into target/lib-classes
#  2. aapt: src/main/res + every AAR's res/ -> target/resources.ap_ (Robolectric reads it through
#     src/test/resources/com/android/tools/test_config.properties), and the AARs' R classes,
#     compiled into target/lib-classes
#  3. target/classes, which is on every class path (javac, kotlinc, Surefire), is made anew from
#     target/lib-classes, so that no class of a source that is now excluded is left in it
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
L=$T/lib-classes
mkdir -p $T/aars $L
for f in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d" && mkdir -p "$d"
    unzip -q -o "$f" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || [ $? -eq 11 ]
  fi
done
if [ ! -e $L/.aar-classes ] || [ -n "$(find $T/aar-files -newer $L/.aar-classes)" ]; then
  for j in $T/aars/*/classes.jar $T/aars/*/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d $L; fi
  done
  touch $L/.aar-classes
fi

ap=$T/resources.ap_
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
resources() {
  [ -e $T/framework-res.apk ] || jar --create --no-manifest --file $T/framework-res.apk -C $T/framework-res .
  # the AARs' res/ are written for aapt2: rewrite them for aapt (1) into target/aapt-res/<name>/res
  python3 build/aapt1_res.py $T/aapt-res $T/aars/*/
  # the app's res/ with values/public.xml, which pins the ids that the R.java files kept as source hold
  rm -rf $T/app-res && mkdir -p $T/app-res/values && cp -r src/main/res/. $T/app-res/
  python3 build/public_xml.py --res $T/app-res $(for d in $T/aapt-res/*/res; do echo --res "$d"; done) \
    $(find src/main/java -name R.java | sort) > $T/app-res/values/public.xml
  res=() pkgs=()
  for d in $T/aars/*/; do
    n=$(basename "$d")
    if [ -d "$T/aapt-res/$n/res" ]; then res+=(-S "$T/aapt-res/$n/res"); fi
    # an AAR whose R.txt is empty has no resources and needs no R class
    if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
  done
  rm -rf $T/r-gen && mkdir -p $T/r-gen
  # first -S wins over later ones; --auto-add-overlay keeps what only the AARs define
  aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -S $T/app-res "${res[@]}" "${assets[@]}" \
    -I $T/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J $T/r-gen \
    -F $ap.tmp
  # an R.java kept as source (fixed ids, pinned by res/values/public.xml) wins over aapt's copy
  (cd src/main/java && find . -name R.java) | while read -r r; do rm -f "$T/r-gen/$r"; done
  "${JAVA_HOME:+$JAVA_HOME/bin/}javac" -nowarn -d $L $(find $T/r-gen -name R.java)
  mv $ap.tmp $ap
}
mkdir -p src/main/res
if [ ! -e $ap ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml "${assets[@]:1}" $T/aar-files \
    $(find src/main/java -name R.java) -newer $ap | head -1)" ]; then
  resources
fi
rm -rf $T/classes && mkdir -p $T/classes && cp -a $L/. $T/classes/

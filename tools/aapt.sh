#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts every AAR's classes.jar on the class path
# (target/classes) and packages src/main/res with every AAR's res/ through Debian's aapt, which
# writes the R classes (target/generated-sources/r) and the resource apk Robolectric reads.
set -euo pipefail
T=target
A=$T/aar
mkdir -p $A $T/classes $T/generated-sources/r $T/aar-ids/values
res=()
pkgs=()
for f in $T/aars/*.aar; do
  d=$A/$(basename $f .aar)
  [ -d $d ] || unzip -qo $f -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res ] || continue
  # aapt 10 does not read <id name="x"/>; the same declaration as <item type="id"/>
  { grep -rlE "<id name=" $d/res || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
  res+=(-S $d/res)
  # androidx/cardview/R.java in src/main/java is the R of cardview: no other is written
  [ "$(basename $d)" = cardview ] || pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)")
done
# every @id/name that a library's layout references without declaring it
{
  echo '<resources>'
  grep -rhoE '"@id/[A-Za-z0-9_]+' $A/*/res/layout* | sort -u | sed -E 's#"@id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'
} > $T/aar-ids/values/ids.xml
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -S $T/aar-ids \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_

#!/usr/bin/env bash
# Run by Maven: links the resources with the AARs' by aapt, unpacks their classes and R.
set -e
S=; P=; t=target; rm -rf $t/aar $t/gen; mkdir -p $t/aar $t/gen
for a in $t/dependency/*.aar; do
  d=$t/aar/$(basename $a .aar); unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes
  [ -d $d/res ] || continue
  S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
grep -rl '<id name=' $t/aar | xargs -r sed -i 's/<id name=/<item type="id" name=/'
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S --extra-packages ${P#:} \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/gen -F $t/resources.apk
rm $t/gen/com/example/profxmeta/R.java
javac -d $t/classes $(find $t/gen -name R.java)

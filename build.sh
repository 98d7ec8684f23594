#!/bin/sh
set -e
mvn -q test-compile
awk '/class [a-z]+ /{t=$5}/ = 0x/{print "com.sellerex.books32597:"t"/"$4" = "$6}' src/main/java/com/sellerex/books32597/R.java | tr -d ';' >target/ids
m=~/.m2/repository
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/res.ap_ target/res.zip
(cd target/test-classes && unzip -p $m/androidx/test/monitor/*/*.aar classes.jar | jar x)
mvn test

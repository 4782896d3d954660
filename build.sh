# Packs the resources at R.java's ids, adds androidx.test:monitor's classes and runs the tests.
set -e
mkdir -p target/ids/values
awk '/ class /{t=$5}/ int /{n=$4;if(t=="style")gsub(/_/,".",n);sub(/;/,"",$6);print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"}BEGIN{print "<resources>"}END{print "</resources>"}' src/main/java/com/fenbevel/driver/R.java >target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -F target/driver.apk
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target/test-classes
cd target/test-classes
jar xf monitor-1.8.0.aar classes.jar
jar xf classes.jar
cd ../..
mvn -B test

# Builds target/classes and target/sz2google.apk with javac and aapt2; make test runs the tests.
J=/usr/share/java/junit4.jar
all:
	javac -d target/classes $$(find src/main/java -name '*.java')
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -o target/sz2google.apk -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --emit-ids target/ids.txt target/res.zip
test: all
	javac -d target/classes -cp target/classes:$J $$(find src/test/java -name '*.java')
	java -cp target/classes:$J org.junit.runner.JUnitCore com.ixrofen.sz2google.AppTest
.PHONY: all test

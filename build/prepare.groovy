// Build step at generate-sources: puts the AARs on the class path, links the resources with aapt 1,
// relocates the kotlin-android-extensions compiler plugin and copies the sources that are compiled.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper
import java.nio.file.*
import java.util.zip.*

def base = project.basedir
def out = new File(project.build.directory)
out.mkdirs()
def jarHandler = new DefaultArtifactHandler("jar")
jarHandler.addedToClasspath = true

def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def f = new File(dir, e.name)
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            f.withOutputStream { o -> o << zf.getInputStream(e) }
        }
    }
}

// 1. AARs: unpack, mend what aapt 1 rejects, put classes.jar (and libs/*.jar) on the class path.
def jetify = ['vlayout'] as Set
def resDirs = []
def packages = ['com.taldabex.examination', 'androidx.camera.view', 'com.lxj.xpopupext', 'com.aliyun.player.alivcplayerexpand'] as LinkedHashSet
def extra = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(out, "aars/${a.groupId}_${a.artifactId}_${a.version}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        def aar = a.file
        if (a.artifactId in jetify) {
            def jetified = new File(out, "aars/${a.artifactId}-jetified.aar")
            def cfg = com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig()
            def proc = com.android.tools.build.jetifier.processor.Processor.getField("Companion").get(null).createProcessor3(cfg, false, false, true, false, false, (String) null)
            proc.transform2([new com.android.tools.build.jetifier.processor.FileMapping(aar, jetified)] as Set, true, false)
            aar = jetified
        }
        unzip(aar, dir)
        def res = new File(dir, 'res')
        if (res.exists()) res.eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            def t = f.getText('UTF-8'), n = t
            if (f.parentFile.name.startsWith('values')) {
                n = n.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                n = n.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                n = n.replaceAll(/<attr format="[^"]*" (name="android:)/, '<attr $1')
            }
            if (f.parentFile.name.startsWith('layout')) n = n.replace('"@id/', '"@+id/')
            if (n != t) f.setText(n, 'UTF-8')
        }
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) { new ZipOutputStream(new FileOutputStream(classes)).close() }
    a.file = classes
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
        def x = new DefaultArtifact(a.groupId, a.artifactId + '-' + j.name - '.jar', a.version, a.scope, 'jar', null, jarHandler)
        x.file = j
        extra << x
    }
    def res = new File(dir, 'res')
    if (res.exists() && res.list().length > 0 && a.scope != 'test') resDirs << res
    def m = new File(dir, 'AndroidManifest.xml').getText('UTF-8') =~ /package="([^"]+)"/
    if (m.find()) packages << m.group(1)
}
project.artifacts.addAll(extra)

// 2. kotlin-android-extensions is built for the embeddable compiler: point it at com/intellij.
def kaeOut = new File(out, 'kotlin-android-extensions.jar')
if (!kaeOut.exists()) {
    def kv = project.properties['kotlin.version']
    def kae = new File(session.localRepository.basedir, "org/jetbrains/kotlin/kotlin-android-extensions/${kv}/kotlin-android-extensions-${kv}.jar")
    def remapper = new Remapper() {
        String map(String n) { n.startsWith('org/jetbrains/kotlin/com/intellij/') ? n.substring('org/jetbrains/kotlin/'.length()) : n }
    }
    new ZipFile(kae).withCloseable { zf ->
        new ZipOutputStream(new FileOutputStream(kaeOut)).withCloseable { zo ->
            zf.entries().each { e ->
                if (e.directory) return
                byte[] b = zf.getInputStream(e).bytes
                if (e.name.endsWith('.class')) {
                    def cw = new ClassWriter(0)
                    new ClassReader(b).accept(new ClassRemapper(cw, remapper), 0)
                    b = cw.toByteArray()
                }
                zo.putNextEntry(new ZipEntry(e.name)); zo.write(b); zo.closeEntry()
            }
        }
    }
}

// 3. Resources: the app's res first (aapt 1 lets the first win), R for every package the code names.
def gen = new File(out, 'generated-sources/r')
gen.deleteDir(); gen.mkdirs()
def apk = new File(out, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', project.properties['framework.res'], '-J', gen.path, '-F', apk.path]
def assets = new File(base, 'src/main/assets')
if (assets.exists()) cmd += ['-A', assets.path]
cmd += ['-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['--extra-packages', packages.join(':')]
def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def aaptOut = p.inputStream.text
if (p.waitFor() != 0) { log.error(aaptOut); throw new RuntimeException('aapt failed') }
project.addCompileSourceRoot(gen.path)

// 4. The sources that are compiled: src/main/java and stubs/java less the files named in left-out.txt.
def leftOut = new File(base, 'left-out.txt').readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
['src/main/java': 'src-main', 'stubs/java': 'src-stubs'].each { from, to ->
    def src = new File(base, from).toPath()
    def dst = new File(out, to)
    dst.deleteDir(); dst.mkdirs()
    if (Files.exists(src)) Files.walk(src).filter { Files.isRegularFile(it) }.each { f ->
        if ((from + '/' + src.relativize(f).toString()) in leftOut) return
        def t = dst.toPath().resolve(src.relativize(f))
        Files.createDirectories(t.parent)
        Files.copy(f, t)
    }
    if (to != 'src-main') project.addCompileSourceRoot(dst.path)
}

// 5. Where Robolectric finds the app.
def cfg = new File(out, 'test-config/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def props = ["android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}",
             "android_resource_apk=${apk.path}",
             "android_custom_package=com.valmetec.zhuanshengben"]
if (assets.exists()) props << "android_merged_assets=${assets.path}"
cfg.text = props.join('\n') + '\n'

/*
 * Static helpers for an Android app. They read the app's version and the MD5 of its signing
 * certificate, report device memory, model and SDK level, and format, parse and compare date
 * strings. They also map weekdays to numbers and Chinese labels, look up the Wi‑Fi MAC address and
 * Android ID, and check whether WeChat is installed. getMac picks one of three MAC readers by API
 * level, and the time-window checks all parse through getTimeLong. Each call builds its own
 * formatter or Calendar, so no mutable state is kept between calls. Lookup failures mostly fall
 * back to -1, "" or null, while the parse helpers let ParseException reach the caller.
 */
package com.valmetec.zhuanshengben.common.utils

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.math.BigDecimal
import java.net.NetworkInterface
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * Silences compiler warnings for the deprecated platform calls used below, such as versionCode,
 * GET_SIGNATURES, ROUND_DOWN and connectionInfo.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST", "IMPLICIT_NULLABLE_NOTHING_TYPE_PROJECTION",
        "IMPLICIT_CAST_TO_ANY"
)
/**
 * The constructor is private and everything sits in the companion object, so callers write
 * AppUtils.getVerCode(ctx) and never create an instance.
 */
class AppUtils private constructor() {

    companion object {

        private val TAG = "AppUtils"

        private val DEBUG = true

        /**
         * 获取当前版本的VerCode
         */
        fun getVerCode(context: Context): Int {
            // -1 is what callers get when the package lookup throws NameNotFoundException.
            var verCode = -1
            try {
                val packageName = context.packageName
                verCode = context.packageManager.getPackageInfo(packageName, 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return verCode
        }

        /**
         * Converts the VM heap limit from bytes to KiB, so 268435456 bytes reads as 262144.
         */
        val maxMemory: Long
            get() = Runtime.getRuntime().maxMemory() / 1024

        /**
         * 获取当前版本的VerName
         */
        fun getVerName(context: Context): String {
            // An empty string is returned if the package lookup fails.
            var verName = ""
            try {
                val packageName = context.packageName
                verName = context.packageManager.getPackageInfo(packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return verName
        }

        /**
         * 获取签名信息
         */
        fun getSign(context: Context, pkgName: String): String? {
            var sign: String? = null
            try {
                // GET_SIGNATURES fills the signatures array, and only the first certificate, at
                // index 0, is digested.
                val pis = context.packageManager.getPackageInfo(pkgName,
                        PackageManager.GET_SIGNATURES)
                val signs = pis.signatures[0].toByteArray()
                // sign stays null when the package is not found, so callers must expect null.
                sign = hexDigest(signs)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return sign
        }

        /**
         * Returns the MD5 of the given bytes as 32 lowercase hex characters, or "" if the digest
         * throws.
         */
        private fun hexDigest(paramArray: ByteArray): String {
            // Lookup table from a nibble value 0 to 15 to its hex digit.
            val arrayOfChar1 = CharArray(16)
            arrayOfChar1[0] = '0'
            arrayOfChar1[1] = '1'
            arrayOfChar1[2] = '2'
            arrayOfChar1[3] = '3'
            arrayOfChar1[4] = '4'
            arrayOfChar1[5] = '5'
            arrayOfChar1[6] = '6'
            arrayOfChar1[7] = '7'
            arrayOfChar1[8] = '8'
            arrayOfChar1[9] = '9'
            arrayOfChar1[10] = 'a'
            arrayOfChar1[11] = 'b'
            arrayOfChar1[12] = 'c'
            arrayOfChar1[13] = 'd'
            arrayOfChar1[14] = 'e'
            arrayOfChar1[15] = 'f'
            try {
                val localMessageDigest = MessageDigest.getInstance("MD5")
                localMessageDigest.update(paramArray)
                val arrayOfByte = localMessageDigest.digest()
                val arrayOfChar2 = CharArray(32)
                run {
                    var i = 0
                    var j = 0
                    // Each of the 16 digest bytes becomes two characters, and j advances twice per
                    // byte (once in ++j, once at the loop end), so byte i fills positions 2i and
                    // 2i+1.
                    while (i < 16) {
                        // Kotlin bytes are signed, so k can be negative; masking with 0xF after
                        // ushr still yields the high nibble. For byte 0xAB, k is -85 (0xFFFFFFAB),
                        // (k ushr 4) and 0xF is 0xA giving 'a', and k and 0xF is 0xB giving 'b'.
                        val k = arrayOfByte[i].toInt()
                        arrayOfChar2[j] = arrayOfChar1[k ushr 4 and 0xF]
                        arrayOfChar2[++j] = arrayOfChar1[k and 0xF]
                        i++
                        j++
                    }
                }
                return String(arrayOfChar2)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ""
        }

        /**
         * 获取当前设备可用内存
         */
        fun getDeviceUsableMemory(context: Context): Int {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val mi = ActivityManager.MemoryInfo()
            // getMemoryInfo fills mi in place, and availMem is then divided by 1048576 to give
            // MiB, so 2147483648 bytes returns 2048.
            am.getMemoryInfo(mi)
            // 返回当前系统的可用内存
            return (mi.availMem / (1024 * 1024)).toInt()
        }

        /**
         * 获取手机型号
         */
        fun getMobileModel(): String {
            // Strips leading and trailing characters at or below a space, and falls back to "" if
            // MODEL is null.
            return Build.MODEL?.trim { it <= ' ' } ?: ""
        }

        /**
         * 获取手机系统sdk版本
         */
        fun getSdkVersion(): Int {
            return Build.VERSION.SDK_INT
        }

        //double 保留两位小数输出
        @SuppressLint("NewApi")
        fun getStringToDouble(dou: Double):String {
            return java.math.BigDecimal.valueOf(dou).setScale(2, BigDecimal.ROUND_DOWN).toDouble().toString()
        }

        //int--> double小数点输出
        @SuppressLint("NewApi")
        fun getDoubleFromInt(value: Int):String {
            return java.math.BigDecimal(value).setScale(2, BigDecimal.ROUND_DOWN).toDouble().toString()
        }

        // 获取时
        fun timeStamp2Date(seconds: String?, format: String?): String {
            var format = format
            // A null, empty or literal "null" input yields "" without formatting.
            if (seconds != null && seconds.length != 0 && seconds != "null") {
                if (format == null || format.isEmpty()) {
                    format = "yyyy-MM-dd HH:mm:ss"
                }
                val sdf = SimpleDateFormat(format)
                // Appending "000" turns seconds into milliseconds as text, so "1500000000" becomes
                // 1500000000000. A non-numeric input throws NumberFormatException, and the output
                // uses the device's default time zone.
                return sdf.format(Date(java.lang.Long.valueOf(seconds + "000")))
            }
            return ""
        }

        /**
         * 根据生日返回age
         */
        fun getAge(context: Context, birthDay: Date): Int {
            val cal = Calendar.getInstance()

            val yearNow = cal.get(Calendar.YEAR)
            val monthNow = cal.get(Calendar.MONTH)
            val dayNow = cal.get(Calendar.DAY_OF_MONTH)

            // The same Calendar is reused for the birthday, so the current year, month and day
            // must be read before this assignment.
            cal.time = birthDay

            val yearBirth = cal.get(Calendar.YEAR)
            val monthBirth = cal.get(Calendar.MONTH)
            val dayBirth = cal.get(Calendar.DAY_OF_MONTH)


            // Starts from the year difference and subtracts one if this year's birthday has not
            // yet come. Calendar months are 0-based, so with now at month 2 day 10 and the
            // birthday at month 2 day 12, the result is yearNow - yearBirth - 1.
            var age = yearNow - yearBirth

            if (monthNow <= monthBirth) {
                if (monthNow == monthBirth) {
                    //monthNow==monthBirth
                    if (dayNow < dayBirth) {
                        age--
                    } else {
                        //do nothing
                    }
                } else {
                    //monthNow<monthBirth
                    age--
                }
            } else {
                //monthNow>monthBirth
                //donothing
            }

            return age
        }

        /**
         * Formats with the default time zone and locale as yyyy-MM-dd.
         */
        fun getStringDate(date: Date): String {
            var birthDayStr = ""
            //通过SimpleDateFormat对日期进行作自定义转换。此处为yyyy-MM-dd格式.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            //通过format方法,格式化日期,将date转为str
            birthDayStr = sdf.format(date)
            return birthDayStr

        }

        @Throws(ParseException::class)
        fun getOnlineDate(time: String?): String {
            // Null or empty input returns "" before parsing; any other text not matching the
            // pattern throws ParseException.
            if (time == null || time.isEmpty()) {
                return ""
            }
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // The output keeps month.day and hours:minutes and drops the year and seconds.
            val timetoformat = SimpleDateFormat("MM.dd HH:mm")
            val timestamp = df.parse(time) as Date
            return timetoformat.format(timestamp)
        }

        @Throws(ParseException::class)
        fun formatChange(time: String): String {
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val timetoformat = SimpleDateFormat("yyyy.MM.dd HH:mm")
            // Same parse as getOnlineDate but keeps the year, using dots between date fields;
            // input must be non-null.
            val timestamp = df.parse(time) as Date
            return timetoformat.format(timestamp)
        }

        @Throws(ParseException::class)
        fun getYMD(time: String): String {
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val timetoformat = SimpleDateFormat("yyyy-MM-dd")
            val timestamp = df.parse(time) as Date
            // Keeps only the date part of a full timestamp string.
            return timetoformat.format(timestamp)
        }


        @Throws(Exception::class)
        fun getTimeLong(dateValue: String): Long {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Returns epoch milliseconds interpreted in the default time zone; malformed input
            // throws.
            val dt = sdf.parse(dateValue)
            return dt.time
        }


        @Throws(ParseException::class)
        fun getTwoTimeIntervalSeconds(startDate: String,
                                      endDate: String): Int {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val begin = sdf.parse(startDate)
            val end = sdf.parse(endDate)
            // Truncates the millisecond difference toward zero to whole seconds, and the result is
            // negative when endDate is earlier than startDate.
            return ((end.time - begin.time) / 1000).toInt()
        }

        fun compareTimeIsNotLessThanNow(value: String?): Boolean {

            // Blank input returns false without parsing; malformed non-blank input makes
            // getTimeLong throw, and that exception is not caught here.
            if (value == null || value.isBlank()) return false

            val valueLong = getTimeLong(value)

            val nowLong = java.util.Date(System.currentTimeMillis()).time

            // A time equal to now counts as not less than now.
            return valueLong >= nowLong

        }

        fun isInGoalFifteenMinutes(value: String?): Boolean {
            if (value == null || value.isBlank()) return false

            // 60000 * 15 is 900000 ms, so this is true while now is at most 15 minutes past the
            // given time, and for any future time.
            val valueLong = getTimeLong(value) + (60000 * 15)

            val nowLong = java.util.Date(System.currentTimeMillis()).time

            return nowLong <= valueLong
        }

        fun isInGoalFinishMinutes(value: String?): Boolean {
            if (value == null || value.isBlank()) return false

            // 60000 * 90 is 5400000 ms, a 90-minute window after the given time.
            val valueLong = getTimeLong(value) + (60000 * 90)

            val nowLong = java.util.Date(System.currentTimeMillis()).time

            return nowLong <= valueLong
        }

        fun getCurrentDate(): String {
            //通过SimpleDateFormat对日期进行作自定义转换。此处为yyyy-MM-dd格式.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            //通过format方法,格式化日期,将date转为str
            return sdf.format(Date(System.currentTimeMillis()))
        }

        fun getCurrentDateYMDHMS(): String {
            //通过SimpleDateFormat对日期进行作自定义转换。此处为yyyy-MM-dd HH:mm:ss格式.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            //通过format方法,格式化日期,将date转为str
            return sdf.format(Date(System.currentTimeMillis()))
        }

        /**
         * Milliseconds since the epoch, matching the scale of getTimeLong.
         */
        fun getCurrentDateLong(): Long {
            return System.currentTimeMillis()
        }

        fun tomorrowDateStr(): String {
            val date = Date()//取时间
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Calendar.add rolls over month and year ends, so the last day of a month yields the
            // first of the next.
            calendar.add(Calendar.DATE, 1)//把日期往后增加一天
            return SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
        }

        fun getTodayWeekStr(): Int? {
            val date = Date()//取时间
            val calendar = Calendar.getInstance()
            // The Calendar already holds the current time, and its Sunday-first DAY_OF_WEEK is
            // remapped to Monday=1 through Sunday=7.
            val weekday = calendar.get(Calendar.DAY_OF_WEEK)

            return getWeekNumStr(weekday)
        }

        fun getTomorrowWeekStr(): String {
            val date = Date()//取时间
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DATE, 1)//把日期往后增加一天
            // getWeekStr expects Calendar's own weekday constants, which DAY_OF_WEEK supplies
            // directly.
            val weekday = calendar.get(Calendar.DAY_OF_WEEK )
            return getWeekStr(weekday)
        }

        fun isInstallByread(packageName: String): Boolean {
            // Only checks whether that directory path exists, so the answer depends on whether
            // this app can see it.
            return File("/data/data/$packageName").exists()
        }

        //获取wifi物理地址 api < 23
        fun getMacDefault(context: Context?): String? {
            // A null context returns "" but missing connection info returns null, so callers must
            // handle both.
            if (context == null) return ""

            val wifi = context.applicationContext
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager
            var wifiInfo: WifiInfo? = null
            try {
                // Any exception from connectionInfo is swallowed and leaves wifiInfo null.
                wifiInfo = wifi.connectionInfo
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (wifiInfo == null) {
                return null
            }
            // Uppercasing with Locale.ENGLISH keeps the result independent of the device language.
            var macAddress: String = wifiInfo.macAddress
            if (!TextUtils.isEmpty(macAddress)) {
                macAddress = macAddress.toUpperCase(Locale.ENGLISH)
            }
            return macAddress
        }

        //获取wifi物理地址 api < 24
        fun getMacAddress(): String? {
            var mac: String? = null
            var pp: Process? = null
            var input: LineNumberReader? = null

            try {
                // Runs a shell command that prints the wlan0 address file and reads its output
                // line by line.
                pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address")
                val `in` = pp.inputStream
                val ir = InputStreamReader(`in`)
                input = LineNumberReader(ir)
                var line: String? = ""
                // Stops at the first non-null line and keeps it trimmed; if the output is empty,
                // mac stays null.
                while (line != null) {
                    line = input.readLine()
                    if (line != null) {
                        mac = line.trim { it <= ' ' }//去空格
                        break
                    }
                }

            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // The reader is closed and the process destroyed whether or not reading succeeded.
                try {
                    input?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                pp?.destroy()
            }

            return mac
        }



        @TargetApi(Build.VERSION_CODES.N)
        fun getMacFromHardware():String?{
            try {
                // Walks every network interface but considers only one named wlan0, compared
                // case-insensitively, and returns on the first match.
                var all = Collections.list(NetworkInterface.getNetworkInterfaces())
                for (nif in all) {
                    if (!nif.name.equals("wlan0", ignoreCase = true))
                        continue

                    var macBytes = nif.hardwareAddress
                    // An interface with no hardware address returns "".
                    if (macBytes == null){
                        return ""
                    }

                    var res = StringBuilder()
                    for (b in macBytes) {
                        // %02X formats each byte as two uppercase hex digits treated as unsigned,
                        // so -85 becomes "AB", followed by a colon.
                        res.append(String.format("%02X:",b))
                    }

                    // 去掉末尾多余的冒号
                    if (!TextUtils.isEmpty(res)){
                        // Removes the trailing colon, so "AB:CD:" becomes "AB:CD".
                        res.deleteCharAt(res.length -1)
                    }

                    return res.toString()
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

            // Reached when no wlan0 interface exists or enumeration throws.
            return ""
        }

        fun getMac(context: Context):String?{

            // API levels below 23 use WifiManager, level 23 reads the sysfs file through a shell,
            // and 24 and above read NetworkInterface.
            if (Build.VERSION.SDK_INT < 23){
               return getMacDefault(context)
            }else if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 24){
                return getMacAddress()
            }else if (Build.VERSION.SDK_INT >= 24){
                return getMacFromHardware()
            }

            return ""
        }

        fun getAndroidID(context: Context):String?{
            // Reads the ANDROID_ID key through the content resolver, and the value may be null.
            return android.provider.Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID);
        }

        fun isWxAppInstalledAndSupported(context: Context): Boolean {
            // Asks the WeChat SDK first and falls back to a package scan only when it reports
            // false.
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            var sIsWXAppInstalledAndSupported = api.isWXAppInstalled

            if (!sIsWXAppInstalledAndSupported) {
                // Scans installed packages for WeChat's package name, and the first match sets
                // true and ends the loop.
                val pinfo = context.packageManager.getInstalledPackages(0)
                if (pinfo != null) {
                    var i = 0
                    val len = pinfo.size
                    while (i < len) {
                        val pn = pinfo[i].packageName

                        if (pn == "com.tencent.mm") {
                            // Old situation, we think weixin is supported.
                            sIsWXAppInstalledAndSupported = true
                            break
                        }

                        i++
                    }
                }
            }
            return sIsWXAppInstalledAndSupported
        }

        /**
         * 把字符串的日期转时间戳后做比较
         */
        @Throws(ParseException::class)
        fun differentDays(beforeDateValue: String):Int{

            // Returns the calendar-day difference from today to the parsed date, positive when the
            // date is later. In the same year it is the day-of-year difference, so now on day 100
            // and a target on day 97 gives -3.
            val ffm =SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            val tempDate = ffm.parse(beforeDateValue)



            val date1 = java.util.Date(System.currentTimeMillis())//当前时间戳

            val cal1 = Calendar.getInstance()
            cal1.time = date1

            val cal2 = Calendar.getInstance()
            cal2.time = tempDate

            val day1:Int = cal1.get(Calendar.DAY_OF_YEAR)
            val day2 = cal2.get(Calendar.DAY_OF_YEAR)

            val year1 = cal1.get(Calendar.YEAR)
            val year2 = cal2.get(Calendar.YEAR)



            if (year1 != year2){   //不同年
                var timeDistance:Int = 0
                // Adds the length of each year from the earlier year up to but excluding the later
                // one. The Gregorian rule counts a year as leap when divisible by 4 and not by
                // 100, or when divisible by 400.
                for (i in minOf(year1, year2) until maxOf(year1, year2))
                {
                    if (i%4==0 && i%100!=0 || i%400==0)    //闰年
                    {
                        timeDistance += 366
                    }
                    else    //不是闰年
                    {
                        timeDistance += 365
                    }
                }

               // When the target year is later than the current one, it adds every full year from
               // now up to the target, then the day-of-year difference; an earlier target year
               // subtracts those full years instead. For
               // example, now on day 360 of a 365-day year and a target on day 5 of the next year
               // gives 365 + (5 - 360) = 10.
               return  if (year2 > year1) timeDistance + (day2 - day1) else (day2 - day1) - timeDistance
            }
            else    //同一年
            {
                // Within one year only the day-of-year values matter, and the time of day is
                // ignored.
                return day2-day1
            }
        }

        /**
         * Converts Calendar's Sunday=1 to Saturday=7 constants to a Monday=1 to Sunday=7 number,
         * and returns 0 for anything else.
         */
        fun getWeekNumStr(weekday: Int): Int {
            when(weekday){
                Calendar.MONDAY ->{
                    return 1
                }
                Calendar.TUESDAY->{
                    return 2
                }
                Calendar.WEDNESDAY->{
                    return 3
                }
                Calendar.THURSDAY->{
                    return 4
                }
                Calendar.FRIDAY->{
                    return 5
                }
                Calendar.SATURDAY->{
                    return 6
                }
                Calendar.SUNDAY->{
                    return 7
                }
            }
            return 0
        }


        // 参数为 1(周一) 到 7(周日)
        fun getWeekSignStr(weekday: Int): String {
            // Any value outside 1 to 7 returns "".
            var weekstr = ""
            when(weekday){
                1 ->{
                    weekstr = "周一"

                }
                2->{
                    weekstr = "周二"

                }
                3->{
                    weekstr = "周三"

                }
                4->{
                    weekstr = "周四"

                }
                5->{
                    weekstr = "周五"

                }
                6->{
                    weekstr = "周六"

                }
                7->{
                    weekstr = "周日"

                }
            }
            return weekstr
        }


        /**
         * Takes Calendar's DAY_OF_WEEK constants, not the Monday-first numbers from getWeekNumStr.
         * Passing 1 here means Calendar.SUNDAY and returns 周日, while getWeekSignStr maps 1 to 周一.
         */
        fun getWeekStr(weekday: Int): String {
            var weekstr = ""
            when(weekday){
                Calendar.MONDAY ->{
                    weekstr = "周一"

                }
                Calendar.TUESDAY->{
                    weekstr = "周二"

                }
                Calendar.WEDNESDAY->{
                    weekstr = "周三"

                }
                Calendar.THURSDAY->{
                    weekstr = "周四"

                }
                Calendar.FRIDAY->{
                    weekstr = "周五"

                }
                Calendar.SATURDAY->{
                    weekstr = "周六"

                }
                Calendar.SUNDAY->{
                    weekstr = "周日"

                }
            }
            return weekstr
        }
    }


}

package uni.UNICC92CD0

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.TimeZone

/** Formatting rules that the screens rest on. */
class FormatRulesTest {
    /** The 我的 tab shows the remaining 灵能 (tokens) through MoneyFormat. */
    @Test
    fun moneyFormatGroupsThousandsAndKeepsNullEmpty() {
        assertEquals("1,234,567", MoneyFormat(1234567))
        assertEquals("999", MoneyFormat(999))
        // A whole Double prints without decimals.
        assertEquals("2,000", MoneyFormat(2000.0))
        assertEquals("", MoneyFormat(null))
    }

    /** The 消息 list shows each session's time as month/day/hour:minute:second, unpadded, in local time. */
    @Test
    fun changeDateFormatIsUnpaddedLocalTime() {
        // The default zone is process-wide and is restored in finally, so other tests keep theirs.
        val saved = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
            // 1709647629000 ms is 14:07:09 UTC on 5 March; Shanghai is UTC+8, giving 22:7:9
            // without padding.
            assertEquals("3/5/14:7:9", ChangeDateFormat(1709647629000L))
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
            assertEquals("3/5/22:7:9", ChangeDateFormat(1709647629000L))
        } finally {
            TimeZone.setDefault(saved)
        }
    }
}

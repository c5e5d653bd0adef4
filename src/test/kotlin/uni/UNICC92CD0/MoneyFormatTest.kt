package uni.UNICC92CD0

import org.junit.Assert.assertEquals
import org.junit.Test

/** The 我的 tab shows the remaining 灵能 (tokens) through MoneyFormat. */
class MoneyFormatTest {
    @Test
    fun groupsThousandsAndKeepsNullEmpty() {
        assertEquals("1,234,567", MoneyFormat(1234567))
        assertEquals("999", MoneyFormat(999))
        assertEquals("2,000", MoneyFormat(2000.0))
        assertEquals("", MoneyFormat(null))
    }
}

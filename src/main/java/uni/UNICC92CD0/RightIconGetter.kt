/*
 * Picks the cell's trailing icon name: an explicit rightIcon wins, then "arrowright" when
 * rightArrow is set, otherwise an empty string.
 */
package uni.UNICC92CD0

internal class RightIconGetter(private val cell: GenUniModulesUxFrameComponentsUxCellUxCell) : () -> String  {
    override fun invoke(): String {
        if (cell.rightIcon != "") {
            return cell.rightIcon;
        } else if (cell.rightArrow) {
            return "arrowright";
        } else {
            return "";
        }
    }
    
}

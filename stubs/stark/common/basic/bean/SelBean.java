// Stand-in for the stark framework's SelBean (not served by any registry): the base of selectable beans.
// Nothing here reads a selection flag from it (the colour adapter keeps its own selectedIndex).
package stark.common.basic.bean;

public class SelBean extends BaseBean {
}

// Stand-in for the stark framework's BaseBean (not served by any registry): the common base of its beans.
package stark.common.basic.bean;

public class BaseBean {
}

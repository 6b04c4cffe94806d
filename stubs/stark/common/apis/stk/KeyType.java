// Stand-in for the stark framework's KeyType (not served by any registry): the kinds of service keys.
package stark.common.apis.stk;

public enum KeyType {
    BD_TRANSLATE
}

/*
 * Lets a type supply its own keyword_keys, which the dispatcher calls directly.
 */
package zenmeza.utils;

public interface KeywordKeys {
    Object keyword_keys();
}

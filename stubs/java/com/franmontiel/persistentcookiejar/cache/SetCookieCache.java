// Stand-in for library PersistentCookieJar (com.franmontiel.persistentcookiejar): an in-memory set of cookies.
package com.franmontiel.persistentcookiejar.cache;

import java.util.HashSet;
import java.util.Set;

import okhttp3.Cookie;

public class SetCookieCache {
    private final Set<Cookie> cookies = new HashSet<>();

    public void clear() {
        cookies.clear();
    }
}

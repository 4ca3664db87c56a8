// Stand-in for the maker's Volley fork (com.netflix.android.volley, not served; its class names are the
// ones the code uses): the base of a queue's dispatcher threads.
package com.netflix.android.volley;

public abstract class set extends Thread {
    protected volatile boolean quit;

    protected set(String name) {
        super(name);
    }

    public void quit() {
        quit = true;
        interrupt();
    }
}

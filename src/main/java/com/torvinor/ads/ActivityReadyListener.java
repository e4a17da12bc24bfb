package com.torvinor.ads;

/**
 * The type a builder creates.
 */
public interface ActivityReadyListener {
}

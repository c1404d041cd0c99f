/*
 * Names the two play-phase directions a message can travel: server to client and client to server.
 */
package org.hp.target_dummy_dependency_fix.compat.platform.network;

public enum NetworkDir {
    PLAY_TO_CLIENT,
    PLAY_TO_SERVER
}

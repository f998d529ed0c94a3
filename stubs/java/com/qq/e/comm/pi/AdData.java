// Stand-in for the Tencent GDT ad SDK (com.qq.e): no ad service is part of this build.
// The stand-in never delivers an ad, so no instance of this type is ever created.
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();
}

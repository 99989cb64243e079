package com.llq.common.base.domain;

import java.io.Serializable;

/**
 * Stand-in for the com.llq common library, which is not to be had here: a plain Serializable base.
 */
public class BaseDomain implements Serializable {
}

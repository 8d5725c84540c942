/*
 * An empty abstract class that declares no members of its own.
 */
package com.talnonia.marketforceone.data.local.dao;

public abstract class AbstractBaseDAO {


}

/*
 * Declares getLable, which returns an untyped Map for a code.
 */
package com.zalmevel.intcenter.centificat;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public interface IntCodeMsgService {

    public Map getLable(String code);

}

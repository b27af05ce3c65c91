/*
 * Stores one manual sync request for a base configuration in ic_mail_manualsync, recording which
 * content to sync, whether the sync is full, and its outcome. autoResultMap is set so MyBatis-Plus
 * builds a result map that applies LongListTypeHandler when reading sync_content back, not only
 * when writing it.
 */
package com.zalmevel.intcenter.mail.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.intcenter.mail.interceptor.LongListTypeHandler;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * <p>
 *   邮箱集成手动同步设置
 * </p>
 *
 */
@ApiModel(value="邮箱集成手动同步设置 Bean")
@Getter
@Setter
@TableName(value = "ic_mail_manualsync", autoResultMap = true)
public class MailManualSyncBean extends MailBaseBean{

    @TableField("base_id")
    @ApiModelProperty(name = "baseId", value = "基础设置id")
    @JsonSerialize(using = ToStringSerializer.class)
    private String baseId;

    /**
     * Holds a list of IDs for the content to sync, stored in the single sync_content column as a
     * JSON array.
     */
    @TableField(value = "sync_content", typeHandler = LongListTypeHandler.class)
    @ApiModelProperty(name = "syncContent", value = "同步内容")
    private List<Long> syncContent;

    /**
     * This is a String, not a boolean, and nothing here limits which values it may hold.
     */
    @TableField("full_sync")
    @ApiModelProperty(name = "fullSync", value = "是否全量同步")
    private String fullSync;

    @TableField("sync_result")
    @ApiModelProperty(name = "syncResult", value = "同步情况")
    private String syncResult;

}

/*
 * Pairs a chosen File with its path string.
 */
package com.obvirio.jdulifemerch.entity;

import java.io.File;

public class SelectedFileEntity extends BaseEntity
{
	public File file;
	public String filePath;
}

CREATE TABLE IF NOT EXISTS `task_information` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tenant_id` INTEGER, `task_id` INTEGER NOT NULL, `is_read_only` INTEGER NOT NULL);
CREATE INDEX IF NOT EXISTS `index_task_information_task_id` ON `task_information` (`task_id`);

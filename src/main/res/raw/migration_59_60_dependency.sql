CREATE TABLE IF NOT EXISTS `dependency` (`id` INTEGER NOT NULL, `target_component_id` INTEGER NOT NULL, `rule` TEXT, `dependency_action` TEXT, PRIMARY KEY(`id`));

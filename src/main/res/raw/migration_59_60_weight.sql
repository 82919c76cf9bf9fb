CREATE TABLE IF NOT EXISTS `weight` (`id` INTEGER, `recorded_weight` REAL, `activity_id` INTEGER, PRIMARY KEY(`id`));
